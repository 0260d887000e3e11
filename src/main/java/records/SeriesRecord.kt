package records

/** An interval record made of timed samples. */
interface SeriesRecord<T> : HealthRecord {
    val samples: List<T>
}
