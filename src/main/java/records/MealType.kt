package records

/** The meal a food or blood glucose reading belongs to. */
object MealType {
    @JvmField
    val MEAL_TYPE_INT_TO_STRING_MAP: Map<Int, String> = mapOf(
        1 to "breakfast", 2 to "lunch", 3 to "dinner", 4 to "snack",
    )
}
