// Stand-in for AuthCore's CoreFx.
package com.rezero.authcore.client.fx;

public class CoreFx {
    public static boolean tape;
    public static int returns;
    public static void rbdTape(boolean inWorld) { tape = inWorld; }
    public static void rbdReturn() { returns++; }
}
