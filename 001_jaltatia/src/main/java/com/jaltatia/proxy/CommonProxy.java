package com.jaltatia.proxy;

/**
 * For common usage
 */
public class CommonProxy
{

    /**
     * Empty here, so only ClientProxy registers any renderer.
     */
    public void registerRenderers() {
    }

}
