/*
 * Unlike Baritone's GoalBlock, this one implements no Goal interface.
 */
package baritone.api.pathing.goals;

/**
 * Stand-in for Baritone: the goal of reaching one block.
 */
public class GoalBlock {

	private final int x;
	private final int y;
	private final int z;

	public GoalBlock(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public String toString() {
		return "GoalBlock{x=" + x + ",y=" + y + ",z=" + z + "}";
	}
}
