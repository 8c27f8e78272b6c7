package i.gishreloaded.gishcode.command;

import i.gishreloaded.gishcode.utils.visual.ChatUtils;
import i.gishreloaded.gishcode.wrappers.Wrapper;

import java.lang.reflect.Method;

/**
 * Interface for Baritone commands:
 *   .b goto <x> <y> <z>
 *   .b mine <blockId>
 *   .b stop
 *
 * All Baritone access goes through reflection, starting from BaritoneAPI.getProvider().
 */
public class BaritoneCmd extends Command {

	public BaritoneCmd() {
		super("b");
	}

	@Override
	public void runCommand(String label, String[] args) {
		try {
			if (args.length == 0) {
				ChatUtils.error("Usage: " + getSyntax());
				return;
			}

			final String sub = args[0].toLowerCase();

			switch (sub) {
				case "goto": {
					// No length check is made: fewer than three coordinates throws
					// ArrayIndexOutOfBoundsException, which the outer catch reports.
					int x = Integer.parseInt(args[1]);
					int y = Integer.parseInt(args[2]);
					int z = Integer.parseInt(args[3]);

					invokeBaritoneGoto(x, y, z);
					ChatUtils.message("Baritone: pathing to (" + x + ", " + y + ", " + z + ")");
					break;
				}

				case "mine": {
					String blockName = args[1];
					invokeBaritoneMine(blockName);
					ChatUtils.message("Baritone: mining " + blockName);
					break;
				}

				case "stop": {
					invokeBaritoneStop();
					ChatUtils.message("Baritone: stopped");
					break;
				}

				default:
					ChatUtils.error("Unknown subcommand. " + getSyntax());
					break;
			}
		} catch (Throwable t) {
			// Catching Throwable turns missing arguments, non-numeric coordinates, absent Baritone
			// classes and reflection failures into one chat error.
			ChatUtils
				.error("Baritone error (" + t.getClass().getSimpleName() + "): " + t.getMessage());
		}
	}

	// ============================
	// REFLECTION HELPERS
	// ============================

	/** Get active Baritone instance. Prefer provider.getPrimaryBaritone(); fallback to getBaritoneFor*() or first callable accessor. */
	private Object getPrimaryBaritone() throws Exception {
		Class<?> api = Class.forName("baritone.api.BaritoneAPI");
		Object provider = api.getMethod("getProvider").invoke(null);

		// Prefer: provider.getPrimaryBaritone()
		try {
			// The fallbacks run only when this method is absent; if it exists but throws, that
			// exception propagates.
			return provider.getClass().getMethod("getPrimaryBaritone").invoke(provider);
		} catch (NoSuchMethodException ignore) {
			// Fallback 1: provider.getBaritoneFor*(player)
			for (Method m : provider.getClass().getMethods()) {
				// Only the first getBaritoneFor* method found is tried, and it always receives the
				// current player whatever its declared parameter type.
				if (m.getName().toLowerCase().contains("getbaritonefor") && m.getParameterTypes().length == 1) {
					return m.invoke(provider, Wrapper.INSTANCE.player());
				}
			}
			// Fallback 2: provider.getXxx() (no params) returning an IBaritone-like object (one that has getMineProcess)
			for (Method m : provider.getClass().getMethods()) {
				// Every public no-arg method not inherited from Object (whose wait and notify throw)
				// is invoked in getMethods() order, which is unspecified, until one returns an object
				// exposing getMineProcess.
				if (m.getParameterCount() == 0 && m.getDeclaringClass() != Object.class) {
					Object candidate = m.invoke(provider);
					if (candidate != null) {
						// quick sanity: try to locate commonly available method on IBaritone
						try {
							candidate.getClass().getMethod("getMineProcess");
							return candidate;
						} catch (NoSuchMethodException ignore2) {}
					}
				}
			}
			throw new NoSuchMethodException(provider.getClass().getName() + ".getPrimaryBaritone / getBaritoneFor*");
		}
	}

	/** .b goto x y z → baritone.getCustomGoalProcess().setGoalAndPath(new GoalBlock(x,y,z)) */
	private void invokeBaritoneGoto(int x, int y, int z) throws Exception {
		// Baritone is resolved again on every command; nothing is cached.
		Object baritone = getPrimaryBaritone();

		// baritone.getCustomGoalProcess()
		Object goalProcess = baritone.getClass().getMethod("getCustomGoalProcess").invoke(baritone);

		// new GoalBlock(x,y,z) or GoalBlock(BlockPos)
		Class<?> goalBlockCls = Class.forName("baritone.api.pathing.goals.GoalBlock");
		Object goal;
		try {
			// BlockPos is built only when GoalBlock has no (int, int, int) constructor.
			goal = goalBlockCls.getConstructor(int.class, int.class, int.class).newInstance(x, y, z);
		} catch (NoSuchMethodException e) {
			Class<?> blockPosCls = Class.forName("net.minecraft.util.math.BlockPos");
			Object pos = blockPosCls.getConstructor(int.class, int.class, int.class).newInstance(x, y, z);
			goal = goalBlockCls.getConstructor(blockPosCls).newInstance(pos);
		}

		// Prefer setGoalAndPath(goal); fallback setGoal(goal)
		Method target = null;
		// The first single-argument setGoalAndPath wins; setGoal is searched only when none
		// exists.
		for (Method m : goalProcess.getClass().getMethods()) {
			if (m.getName().equals("setGoalAndPath") && m.getParameterTypes().length == 1) {
				target = m;
				break;
			}
		}
		if (target == null) {
			for (Method m : goalProcess.getClass().getMethods()) {
				if (m.getName().equals("setGoal") && m.getParameterTypes().length == 1) {
					target = m;
					break;
				}
			}
		}
		if (target == null) throw new NoSuchMethodException("setGoalAndPath/setGoal not found");

		target.invoke(goalProcess, goal);
	}

	/** .b mine <blockId> → baritone.getMineProcess().mineByName(name) (String array or single parameter) */
	private void invokeBaritoneMine(String blockName) throws Exception {
		Object baritone = getPrimaryBaritone();

		// baritone.getMineProcess()
		Object mineProcess = baritone.getClass().getMethod("getMineProcess").invoke(baritone);

		// Take the first single-parameter method named mineByName
		Method target = null;
		// Overloads that also take a quantity are skipped, as they cannot be called with the name alone.
		for (Method m : mineProcess.getClass().getMethods()) {
			if (m.getName().equals("mineByName") && m.getParameterTypes().length == 1) {
				target = m;
				break;
			}
		}
		if (target == null) throw new NoSuchMethodException("mineByName not found");

		Class<?>[] pts = target.getParameterTypes();
		// The array is cast to Object so invoke passes it as the single String[] argument instead
		// of spreading it as the varargs list.
		if (pts[0].isArray() && pts[0].getComponentType() == String.class) {
			// String[] / String... case
			target.invoke(mineProcess, (Object) new String[] { blockName });
		} else {
			// pass the name as a single argument
			target.invoke(mineProcess, blockName);
		}
	}

	/** .b stop → PathingBehavior#forceCancel() but via getPathingBehavior() path. */
	private void invokeBaritoneStop() throws Exception {
		Object baritone = getPrimaryBaritone();

		// baritone.getPathingBehavior()
		Object pathing = baritone.getClass().getMethod("getPathingBehavior").invoke(baritone);

		// pathing.forceCancel()
		pathing.getClass().getMethod("forceCancel").invoke(pathing);
	}

	@Override
	public String getDescription() {
		return "Control Baritone: goto/mine/stop.";
	}

	@Override
	public String getSyntax() {
		return "b <goto x y z | mine <block> | stop>";
	}
}
