// Stand-in.
package net.minecraft.world.level.storage;

public class ServerLevelData {
    private int clear, rain, thunder;
    private boolean raining, thundering;
    public int getClearWeatherTime() { return clear; }
    public int getRainTime() { return rain; }
    public int getThunderTime() { return thunder; }
    public boolean isRaining() { return raining; }
    public boolean isThundering() { return thundering; }
    public void setClearWeatherTime(int t) { clear = t; }
    public void setRainTime(int t) { rain = t; }
    public void setThunderTime(int t) { thunder = t; }
    public void setRaining(boolean b) { raining = b; }
    public void setThundering(boolean b) { thundering = b; }
}
