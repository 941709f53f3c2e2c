/*
 * Three states of a screen's data load, with no data attached.
 */
package ir.solvetro.kartam.dto

/**
 * Where loading a screen's data stands: still running, done, or nothing found.
 */
enum class LoadingState {
    LOADING,
    LOADED,
    EMPTY,
}
