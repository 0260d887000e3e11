package fontresources

/** A font-family XML resource entry listing its font files. */
class FontFamilyFilesEntry
