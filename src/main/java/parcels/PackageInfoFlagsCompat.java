package parcels;

import android.content.pm.PackageManager;

/** Package-info flags for API 33+, where getPackageInfo takes a flags object. */
public final class PackageInfoFlagsCompat {
    private PackageInfoFlagsCompat() {}

    /** Asks for the permissions the package declares, like the int flag GET_PERMISSIONS. */
    public static PackageManager.PackageInfoFlags permissionsFlags() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS);
    }
}
