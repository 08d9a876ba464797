/*
 * Client-only entry point for the mod; its hook is empty, so no client-specific setup is done.
 */
package belritix;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Item Recycler Mod - Client-side Initialization
 */
@Environment(EnvType.CLIENT)
public class ItemRecyclerClient implements ClientModInitializer {
	/**
	 * Fabric calls this when the client starts.
	 */
	@Override
	public void onInitializeClient() {
	}
}
