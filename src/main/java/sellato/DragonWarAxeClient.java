package sellato;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

// This class is only loaded on the client, so it's safe to put client-only code here (e.g., rendering).
@Environment(EnvType.CLIENT)
public class DragonWarAxeClient implements ClientModInitializer {
	/**
	 * Left empty because the client needs nothing beyond what the common initializer registers.
	 */
	@Override
	public void onInitializeClient() {
	}
}
