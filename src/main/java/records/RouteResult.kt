package records

import java.time.Instant
import units.Length

/** The route of an exercise session, as far as it can be read. */
sealed class RouteResult

/** The session has no route. */
object NoExerciseRoute : RouteResult()

/** The session has a route, but reading it needs the user's consent. */
object ExerciseRouteConsentRequired : RouteResult()

/** The session's route, read. */
class ExerciseRouteData(val exerciseRoute: ExerciseRoute) : RouteResult()

/** The points of a route, in time order. */
class ExerciseRoute(val locations: List<Location>) {
    class Location(
        val time: Instant,
        val latitude: Double,
        val longitude: Double,
        val horizontalAccuracy: Length? = null,
        val verticalAccuracy: Length? = null,
        val altitude: Length? = null,
    )
}
