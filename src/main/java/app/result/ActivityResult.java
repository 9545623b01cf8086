/*
 * Parcelable pair of an activity result code and an optional Intent. toString spells out the two
 * standard codes by name, and writeToParcel writes the code, then a presence flag, then the Intent
 * if there is one.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

import parcel.ParcelCreator;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator(1);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(Intent intent, int resultCode) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActivityResult{resultCode=");
        // Standard codes print by name and others as digits: -1 gives RESULT_OK, 0 gives
        // RESULT_CANCELED, 7 gives 7.
        String str = resultCode != Activity.RESULT_OK ? resultCode != Activity.RESULT_CANCELED
                ? String.valueOf(resultCode) : "RESULT_CANCELED" : "RESULT_OK";
        sb.append(str);
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // The 0/1 flag tells a reader whether Intent bytes follow; with null data only the two
        // ints are written.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, i);
        }
    }
}
