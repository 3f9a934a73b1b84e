// Stand-in for Minecraft 1.15.2's ServerPlayerEntity, written from the mod's calls; not the real class. There is no
// network: what the server would send to this player's client is done on the stand-in client or printed.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	public ServerPlayerEntity(World world, String name) {
		super(world, name);
	}

	/** closeScreen: closes the open container, and the client closes its screen */
	@Override
	public void func_71053_j() {
		field_71070_bA.func_75134_a(this);
		super.func_71053_j();
		Minecraft.func_71410_x().func_147108_a(null);
	}

	/** sendStatusMessage: a chat line, shown without its formatting codes */
	@Override
	public void func_146105_b(ITextComponent text, boolean actionBar) {
		System.out.println((actionBar ? "[action bar] " : "[chat] ") + text.getString().replaceAll("\u00A7.", ""));
	}
}
