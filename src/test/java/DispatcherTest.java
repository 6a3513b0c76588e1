import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class DispatcherTest {
 @Test
 public void runsQueuedAndImmediateCommands() throws Exception {
  ByteArrayOutputStream out = new ByteArrayOutputStream();
  PrintStream old = System.out;
  System.setOut(new PrintStream(out, true));
  try {
   Controller.main(new String[] { "1", "2" });
   assertEquals(String.format("begin 1%nfinish 1%nbegin 2%nfinish 2%n"), out.toString());
   out.reset();
   Dispatcher.dispatch(-1);
   assertEquals("", out.toString());
   Dispatcher.dispatch(3);
   Dispatcher.enqueue(4);
   assertEquals(String.format("begin 3%nfinish 3%n"), out.toString());
   Thread.sleep(500);
   assertEquals(String.format("begin 3%nfinish 3%nbegin 4%nfinish 4%n"), out.toString());
  } finally {
   System.setOut(old);
  }
 }
}
