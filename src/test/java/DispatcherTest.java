import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

/**
 * Checks that commands given to Controller.main and to Dispatcher print begin and finish lines in
 * order, with a System.out that fails on one command.
 */
public class DispatcherTest {
 @Test
 public void runsQueuedAndImmediateCommands() throws Exception {
  ByteArrayOutputStream out = new ByteArrayOutputStream();
  System.setOut(new PrintStream(out, true) {
   public void println(String s) {
    // Throwing here keeps command 5 from printing anything, so the check below expects no line for
    // it.
    if (s.equals("begin 5"))
     throw new RuntimeException();
    super.println(s);
   }
  });
  Controller.main(new String[] { "1", "2" });
  assertEquals(String.format("begin 1%nfinish 1%nbegin 2%nfinish 2%n"), out.toString());
  out.reset();
  Dispatcher.dispatch(-1);
  Dispatcher.dispatch(3);
  Dispatcher.enqueue(5);
  Dispatcher.enqueue(4);
  Thread.sleep(500);
  assertEquals(String.format("begin 3%nfinish 3%nbegin 4%nfinish 4%n"), out.toString());
 }
}
