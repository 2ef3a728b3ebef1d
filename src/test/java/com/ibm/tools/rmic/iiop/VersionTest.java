/*
 * Checks the tools' Version against the RMI runtime's version class, first on the test classpath
 * and then through reflection on copies loaded in isolated class loaders. Those loaders see either
 * no runtime at all or a compiled runtime that has no getBuildLevel method.
 */
package com.ibm.tools.rmic.iiop;

import static org.junit.Assert.*;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import javax.tools.ToolProvider;
import org.junit.Test;

public class VersionTest
{
	@Test
	public void reportsCompilerVersion()
	{
		assertEquals(Version.PROJECT_NAME + " build " + Version.getBuildLevel(), Version.asString());
		assertEquals(0x1800, Version.getVersionMajor());
	}

	@Test
	public void findsRuntime()
	{
		assertTrue(Version.runtimeIsLoadable());
		assertEquals(com.ibm.rmi.util.Version.getBuildLevel(), Version.getRuntimeBuildLevel());
		assertEquals(com.ibm.rmi.util.Version.getVersionMajor(), Version.getRuntimeVersionMajor());
		assertTrue(Version.runtimeAndToolsAreCompatible());
	}

	@Test
	public void noRuntime() throws Exception
	{
		Class<?> c = load();
		assertEquals(false, call(c, "runtimeIsLoadable"));
		assertNull(call(c, "getRuntimeBuildLevel"));
		// The cast makes a boxed Short, which equals the boxed short that the reflective call
		// returns, where an int 0 would not.
		assertEquals((short)0, call(c, "getRuntimeVersionMajor"));
		assertEquals(false, call(c, "runtimeAndToolsAreCompatible"));
	}

	@Test
	public void oldRuntimeWithoutBuildLevel() throws Exception
	{
		File source = new File("target/old-runtime/com/ibm/rmi/util/Version.java");
		source.getParentFile().mkdirs();
		Files.write(source.toPath(), ("package com.ibm.rmi.util; public class Version { "
			+ "public static short getVersionMajor() { return 0x1800; } }").getBytes());
		// A result of 0 means the compile succeeded, and the null streams fall back to the
		// standard ones.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, source.getPath()));
		Class<?> c = load(new File("target/old-runtime").toURI().toURL());
		assertEquals("unknown", call(c, "getRuntimeBuildLevel"));
		assertEquals(true, call(c, "runtimeAndToolsAreCompatible"));
	}

	// Version as loaded from target/classes alone, beside the given runtime if any
	private static Class<?> load(URL... runtime) throws Exception
	{
		URL[] urls = java.util.Arrays.copyOf(runtime, runtime.length + 1);
		urls[runtime.length] = new File("target/classes").toURI().toURL();
		// A null parent hides the test classpath's runtime, and the runtime URLs are searched
		// before target/classes.
		return Class.forName(Version.class.getName(), true, new URLClassLoader(urls, null));
	}

	private static Object call(Class<?> c, String method) throws Exception
	{
		return c.getMethod(method).invoke(null);
	}
}
