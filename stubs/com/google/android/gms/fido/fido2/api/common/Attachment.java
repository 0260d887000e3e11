// Stand-in for the Google Play services enum com.google.android.gms.fido.fido2.api.common.Attachment.
package com.google.android.gms.fido.fido2.api.common;

import fidoerrors.AttachmentException;

public enum Attachment {
    PLATFORM("platform"), CROSS_PLATFORM("cross-platform");

    public final String value;

    Attachment(String value) {
        this.value = value;
    }

    public static Attachment fromString(String value) throws AttachmentException {
        for (Attachment candidate : values()) {
            if (candidate.value.equals(value)) {
                return candidate;
            }
        }
        // Play services throws Attachment.UnsupportedAttachmentException here instead.
        throw new AttachmentException("Attachment " + value + " not supported");
    }
}
