// Stand-in for Ali telescope's com.ali.telescope.internal.plugins.memleak.LeakResult (APM SDK, not
// served): the leaks found in a heap dump, as parcels (the app's app.elbelia.LeakResultCreator and
// LeakItemCreator rebuild them). With no telescope engine here no leaks are ever found.
package com.ali.telescope.internal.plugins.memleak;

import android.os.Parcel;
import android.os.Parcelable;

public class LeakResult implements Parcelable {
    public int leakCount;

    public LeakResult(Parcel in) {
        leakCount = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(leakCount);
    }

    /** One leaked object: its class and the reference path that holds it. */
    public static class LeakItem implements Parcelable {
        public String className;
        public String trace;

        public LeakItem(Parcel in) {
            className = in.readString();
            trace = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(className);
            out.writeString(trace);
        }
    }
}
