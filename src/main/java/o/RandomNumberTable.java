package o;

import java.nio.ByteBuffer;

final class RandomNumberTable {
	private static final int[] RNUMS;
	
	static int rNums(int p)
	{
		return RNUMS[p];
	}
	
	// Unpacks the 512-entry int table from the packed string.
	static 
	{		    
		try {
			int table[] = new int[512];
			int array[] = new int[512];
			ByteBuffer bytebuffer = ByteBuffer.wrap("".getBytes("ISO-8859-1"));
			bytebuffer.asIntBuffer().get(array, 0, 512);
			System.arraycopy(array, 0, table, 0, 512);
			RNUMS = table;
		}
		catch(Throwable throwable) {
			throw sneakyThrow(throwable);
		} 
	}
		
	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T{
		throw (T) t;
	}
}
