/*
 * Holds a single mutable integer in a static field that the whole process shares.
 */
package unnamed;

/**
 * Process-wide mode flag, set once by App.
 */
public final class Config {
	public static int mode;
}
