/*
 * Collects runnable and executor pairs until drainQueue runs, then dispatches them in the order
 * they were added. After that, execute dispatches each new task at once. The pending list and the
 * started flag are guarded by the instance lock, while dispatching happens outside it. If an
 * executor throws a RuntimeException while accepting a task, it is logged and not passed on, so
 * the remaining tasks still run.
 */
package o;

import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerialExecutor {
	private static final Logger log = Logger.getLogger(SerialExecutor.class.getName());
	
	private QueueNode head;
	private boolean drainStarted;
	
	public void execute(Runnable r, Executor executor) {	
		NullChecks.checkNotNull(r, "Runnable was null.");
		NullChecks.checkNotNull(executor, "Executor was null.");
		boolean flag;
		synchronized(this) {
			// Before draining, the task is pushed onto the front of the list, newest first. After
			// draining has begun, it is dispatched directly, because the list has already been
			// taken.
			if(!drainStarted)
			{
				head = new QueueNode(r, executor, head);
				flag = false;
			}					
			else
			{
				flag  = true;
			}
		} 		
		if(flag) {
			executeUnchecked(r, executor);
		}
	}
	
	public void drainQueue() {		
		QueueNode queuenode;
		QueueNode queuenode1;
		QueueNode queuenode2;		
		synchronized(this) {
			// Only the first call drains; any later call returns at once.
			if(drainStarted)
			{				
				return;
			}
			drainStarted = true;
			queuenode = head;
			queuenode1 = null;
			// Clearing head under the lock gives the taken list to this call alone.
			head = null;
		} 
		// Reverse the pending list so tasks run in the order they were added.
		for(; queuenode != null; queuenode = queuenode2) {
			queuenode2 = queuenode.next;
			queuenode.next = queuenode1;
			queuenode1 = queuenode;
		}			
		// Example: adding A and then B leaves B before A in the list. After the reversal above, A
		// comes first, so A is dispatched first.
		for(queuenode2 = queuenode1; queuenode2 != null; queuenode2 = queuenode2.next)
		{
			executeUnchecked(queuenode2.runnable, queuenode2.executor);
		}
	}
	
	private static void executeUnchecked(Runnable runnable, Executor executor) {
		try
		{
			executor.execute(runnable);
		}
		catch(RuntimeException e) {
			Logger logger = log;
			Level level = Level.SEVERE;
			String ex = String.valueOf(runnable);
			String s1 = String.valueOf(executor);
			// 57 is the combined length of the two fixed text pieces (42 and 15 characters).
			StringBuilder stringbuilder = new StringBuilder(57 + String.valueOf(ex).length() + String.valueOf(s1).length());
			stringbuilder.append("RuntimeException while executing runnable ").append(ex).append(" with executor ").append(s1);
			logger.log(level, stringbuilder.toString(), e);
		}
	}

	static final class QueueNode {

		final Runnable runnable;
		final Executor executor;
		QueueNode next;

		QueueNode(Runnable r, Executor e, QueueNode n)
		{
			runnable = r;
			executor = e;
			next = n;
		}
	}

}
