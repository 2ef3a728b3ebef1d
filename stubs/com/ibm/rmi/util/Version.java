// Stand-in for the RMI runtime's version class, which can't be had here: it reports a
// build level of its own and the major version that the compiler accepts.
package com.ibm.rmi.util;

public class Version
{
	public static String getBuildLevel()
	{
		return "stand-in-runtime";
	}

	public static short getVersionMajor()
	{
		return 0x1800;
	}
}
