/*
 * Rebuilds an ActivityResult from a Parcel and makes typed arrays for it, as Android expects of a
 * Parcelable CREATOR.
 */
package parcel;

import app.result.ActivityResult;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable.Creator chosen by number; 1, for ActivityResult, is the only one.
 */
public final class ParcelCreator implements Parcelable.Creator<ActivityResult> {

    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads what ActivityResult.writeToParcel wrote: the code, a 0/1 flag, then the Intent when
     * the flag is 1.
     */
    @Override
    public ActivityResult createFromParcel(Parcel in) {
        int resultCode = in.readInt();
        // The reads keep the writer's order, code first and then the flag; the Intent is read only
        // after a flag of 1, any other flag gives null data.
        Intent data = in.readInt() == 1 ? Intent.CREATOR.createFromParcel(in) : null;
        // The constructor takes data before resultCode, the reverse of the parcel order.
        return new ActivityResult(data, resultCode);
    }

    @Override
    public ActivityResult[] newArray(int size) {
        // The array's elements start null.
        return new ActivityResult[size];
    }
}
