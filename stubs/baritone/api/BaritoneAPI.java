package baritone.api;

/**
 * Stand-in for Baritone: no pathing, each call prints what Baritone was told.
 */
public class BaritoneAPI {

	private static final Provider PROVIDER = new Provider();

	public static Provider getProvider() {
		return PROVIDER;
	}

	public static class Provider {

		private final Baritone primary = new Baritone();

		public Baritone getPrimaryBaritone() {
			return primary;
		}
	}

	public static class Baritone {

		/**
		 * Baritone returns separate objects for these three getters; this stub returns one shared
		 * Process, and its calls do no pathing or mining.
		 */
		private final Process process = new Process();

		public Process getCustomGoalProcess() {
			return process;
		}

		public Process getMineProcess() {
			return process;
		}

		public Process getPathingBehavior() {
			return process;
		}
	}

	/** Serves as the goal process, the mine process and the pathing behaviour. */
	public static class Process {

		public void setGoalAndPath(Object goal) {
			System.out.println("[Baritone] pathing to " + goal);
		}

		public void mineByName(String... blocks) {
			mineByName(0, blocks);
		}

		/** Mines up to quantity blocks of those names, or with no limit when quantity is 0. */
		public void mineByName(int quantity, String... blocks) {
			System.out.println("[Baritone] mining " + (quantity > 0 ? quantity + " of " : "") + String.join(", ", blocks));
		}

		public void forceCancel() {
			System.out.println("[Baritone] pathing cancelled");
		}
	}
}
