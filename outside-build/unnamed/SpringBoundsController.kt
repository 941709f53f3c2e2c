/*
 * updateState maps an interaction to one of four configured values, records it as the target and
 * animates the value only when it differs. settle maps the recorded target the same way and snaps
 * straight to it.
 */
package unnamed

/** Animates a distance value towards the level that belongs to the latest interaction. */
class SpringBoundsController(
    var defaultValue: Float,
    var firstValue: Float,
    var secondValue: Float,
    var thirdValue: Float
) {
    /**
     * The interaction the last animation or snap started from, passed on to the next animation.
     */
    var currentInteraction: Interaction? = null
    var targetInteraction: Interaction? = null
    val state: AnimatedValue = AnimatedValue(Distance(defaultValue), Converters.distanceConverter, null, 12)

    suspend fun updateState(interaction: Interaction) {
        val target = when (interaction) {
            is PrimaryInteraction -> firstValue
            is SecondaryInteraction -> secondValue
            is TertiaryInteraction -> thirdValue
            else -> defaultValue
        }
        targetInteraction = interaction
        // The finally block updates currentInteraction even when the animation is cancelled or
        // throws.
        try {
            if (!Distance.sameValue((state.valueState.value as Distance).value, target)) {
                SpringAnimations.animate(state, target, currentInteraction, interaction)
            }
        } finally {
            currentInteraction = interaction
        }
    }

    suspend fun settle() {
        // A null targetInteraction maps to defaultValue.
        val target = when (targetInteraction) {
            is PrimaryInteraction -> firstValue
            is SecondaryInteraction -> secondValue
            is TertiaryInteraction -> thirdValue
            else -> defaultValue
        }
        val animated = state
        if (Distance.sameValue((animated.valueState.value as Distance).value, target)) {
            return
        }
        try {
            // Jumps without animating, unlike updateState.
            animated.snapTo(Distance(target))
        } finally {
            currentInteraction = targetInteraction
        }
    }
}
