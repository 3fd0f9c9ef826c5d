// Stand-in of Minecraft 1.7.10's ResourceLocation: a path in a domain, "minecraft" by default.
package net.minecraft.util;

public class ResourceLocation
{
    private final String domain;
    private final String path;

    public ResourceLocation(String path)
    {
        // A "domain:" prefix stays in the path, unlike Minecraft, which splits it off as the
        // domain.
        this.domain = "minecraft";
        this.path = path;
    }

    public String func_110624_b()
    {
        return this.domain;
    }

    public String func_110623_a()
    {
        return this.path;
    }

    public String toString()
    {
        return this.domain + ":" + this.path;
    }
}
