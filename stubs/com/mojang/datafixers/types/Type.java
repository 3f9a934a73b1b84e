// Stand-in for DataFixerUpper's Type, which no registry here serves; only named by TileEntityType.Builder.build. Not the real class.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
