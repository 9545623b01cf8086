package parcel;

import app.result.ActivityResult;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable.Creator chosen by number. Only 1, for ActivityResult, is known.
 */
public final class ParcelCreator implements Parcelable.Creator<ActivityResult> {

    public ParcelCreator(int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown creator " + kind);
        }
    }

    /**
     * Reads what ActivityResult.writeToParcel wrote: the code, a 0/1 flag, then the Intent when
     * the flag is 1.
     */
    @Override
    public ActivityResult createFromParcel(Parcel in) {
        int resultCode = in.readInt();
        Intent data = in.readInt() == 1 ? Intent.CREATOR.createFromParcel(in) : null;
        return new ActivityResult(data, resultCode);
    }

    @Override
    public ActivityResult[] newArray(int size) {
        return new ActivityResult[size];
    }
}
