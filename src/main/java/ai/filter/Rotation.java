/*
 * Four quarter-turn rotations; all() builds a new array of them on each call.
 */
package ai.filter;

public enum Rotation {
	NORMAL, ROTATION_90, ROTATION_180, ROTATION_270;

	public static Rotation[] all() {
		return new Rotation[] {NORMAL, ROTATION_90, ROTATION_180, ROTATION_270};
	}
}
