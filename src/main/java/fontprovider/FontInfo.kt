package fontprovider

/** One font returned by a downloadable-font provider. */
class FontInfo
