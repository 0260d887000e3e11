// Stand-in for the Google Play services enum com.google.android.gms.fido.common.Transport.
package com.google.android.gms.fido.common;

import android.os.Parcel;
import android.os.Parcelable;
import fido.InvalidTransportException;

/** An authenticator transport, parcelled as its WebAuthn name. */
public enum Transport implements Parcelable {
    BLUETOOTH_LOW_ENERGY("ble"), NFC("nfc"), USB("usb"), INTERNAL("internal"), HYBRID("hybrid");

    public static final Parcelable.Creator CREATOR = new app.parcel.TypedParcelCreator(25);
    private final String name;

    Transport(String name) {
        this.name = name;
    }

    public static Transport fromString(String name) throws InvalidTransportException {
        for (Transport transport : values()) {
            if (transport.name.equals(name)) {
                return transport;
            }
        }
        // Throws this program's InvalidTransportException; Play services throws
        // Transport.UnsupportedTransportException instead.
        throw new InvalidTransportException("Transport " + name + " not supported");
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
    }
}
