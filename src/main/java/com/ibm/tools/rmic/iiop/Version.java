package com.ibm.tools.rmic.iiop;

public class Version
{
	public static final String PROJECT_NAME	= "IBM Compiler for RMI over IIOP";
	/**
	 * Must stay declared before FULL: static fields initialize in textual order, so moving this
	 * below FULL would build FULL with "null".
	 */
	public static final String BUILD 	= getBuildId();
	public static final String FULL 	= PROJECT_NAME + " build " + 
											BUILD;

	// Build level and major version of the RMI runtime, if one is loadable,
	// and the major version this compiler expects the runtime to have.
	private static String	runtimeBuildLevel 	= null;
	private static short 	runtimeVersionMajor	= 0;
	private static short 	inlineVersionMajor	= 0x1800;

	static 
	{
		// Do this once at when this class is initialized
		// to get the build level of the RMI runtime, if
		// it exists.
		try 
		{
			// Probe the class first so an absent runtime ends in ClassNotFoundException, leaving
			// runtimeIsLoadable false.
			Class.forName("com.ibm.rmi.util.Version");
			try 
			{
				runtimeBuildLevel = 
					com.ibm.rmi.util.Version.getBuildLevel();
			}
			catch (NoSuchMethodError nsme) 
			{
				// A very old runtime not having the 
				// getBuildLevel method.
				runtimeBuildLevel = "unknown";
			}
			// Separate try so a runtime lacking getBuildLevel still reports its major version.
			try 
			{
				runtimeVersionMajor = com.ibm.rmi.util.Version.getVersionMajor();
			}
			catch (NoSuchMethodError nsme) 
			{
				// Too old a runtime, doesn't have getVersionMajor method; 
				// Version Major stays 0
			}
		} 
		catch (ClassNotFoundException cnfe) 
		{
			runtimeBuildLevel = null;
		}
	}
  
	private static String getBuildId() 
	{
		return "orbdev-userlvl-20260615.2223";
	}

	public static String asString() 
	{
		return FULL;
	}

	public static String getBuildLevel() 
	{
		return BUILD;
	}

	public static String getRuntimeBuildLevel() 
	{
		return runtimeBuildLevel;
	}

	public static boolean runtimeIsLoadable() 
	{
		return (runtimeBuildLevel != null);
	}

	/**
	 * False whenever no runtime loads, since the runtime major version then stays 0.
	 */
	public static boolean runtimeAndToolsAreCompatible() 
	{
		// Runtime and compiler must report the same major version
		return (runtimeVersionMajor == inlineVersionMajor);
	}

	public static short getVersionMajor()
	{
		return (inlineVersionMajor);
	}

	public static short getRuntimeVersionMajor()
	{
		return (runtimeVersionMajor);
	}

	public static void main(String[] args) 
	{
		System.out.println (FULL);
	}
}
