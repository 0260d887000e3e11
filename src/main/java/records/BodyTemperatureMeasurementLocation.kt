package records

/** Where on the body a temperature was measured. */
object BodyTemperatureMeasurementLocation {
    @JvmField
    val MEASUREMENT_LOCATION_INT_TO_STRING_MAP: Map<Int, String> = mapOf(
        1 to "armpit", 2 to "finger", 3 to "forehead", 4 to "mouth", 5 to "rectum",
        6 to "temporal_artery", 7 to "toe", 8 to "ear", 9 to "wrist", 10 to "vagina",
    )
}
