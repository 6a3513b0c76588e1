/**
 * Prints begin and finish lines per command id; main starts a daemon Dispatcher, queues each
 * argument as an int, and waits until Dispatcher.pending is empty.
 */
public class Controller {
 static boolean blocked = false;

 public static void beginCommand(int id) {
  System.out.println("begin " + id);
 }

 public static void finishCommand(int id) {
  System.out.println("finish " + id);
 }

 public static void runCommand(int id) {
  // Left true after the command prints, until update clears it.
  blocked = true;
  beginCommand(id);
  finishCommand(id);
 }

 public static void update() {
  blocked = false;
 }

 public static void main(String[] args) throws Exception {
  Dispatcher d = new Dispatcher();
  d.setDaemon(true);
  d.start();
  for (String a : args)
   Dispatcher.enqueue(Integer.parseInt(a));
  while (Dispatcher.pending != null && Dispatcher.pending.size() > 0)
   Thread.sleep(100);
 }
}
