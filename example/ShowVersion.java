/*
 * Prints the tools' version string, the runtime build level, and whether runtime and tools are
 * compatible.
 */
import com.ibm.tools.rmic.iiop.Version;

public class ShowVersion
{
	public static void main(String[] args)
	{
		System.out.println(Version.asString());
		System.out.println("runtime: " + Version.getRuntimeBuildLevel());
		System.out.println("compatible: " + Version.runtimeAndToolsAreCompatible());
	}
}
