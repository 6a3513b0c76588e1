import java.util.Vector;

public class Dispatcher extends Thread {
 static Vector pending;
 static boolean running = false;
 static boolean idle = false;
 static int cycles = 0;

 public static void enqueue(int id) {
  if (pending == null)
   pending = new Vector(1, 1);
  pending.addElement(Integer.valueOf(id));
 }

 public static void dispatch(int id) {
  if (id >= 0)
   Controller.runCommand(id);
 }

 public void run() {
  while (true)
   try {
    cycles++;
    idle = false;
    running = true;
    int size = 0;
    if (pending != null)
     size = pending.size();
    // queued ids are only handled while the controller is not blocked
    if ((size > 0) && (Controller.blocked == false)) {
     for (int i = 0; i < size; i++) {
      // Reads the head each pass; size was fixed above, so ids added meanwhile wait a cycle.
      int curid = ((Integer) pending.elementAt(0)).intValue();
      try {
       Controller.beginCommand(curid);
       Controller.finishCommand(curid);
      } finally {
       // Removed even when the command throws, so a failing id is not retried.
       pending.removeElementAt(0);
      }
     }
    }
    if (Controller.blocked)
     Controller.update();
    idle = true;
    Thread.sleep(100);
   } catch (InterruptedException x) {
    return;
   } catch (Exception x) {
    x.printStackTrace();
   }
 }
}
