import java.io.PrintWriter

trait Task {
  def solve(state: ApplicationState): Unit
}

object Task {
  // Flushes on each println, so the task count comes out before the lines the tasks print.
  val pw = new PrintWriter(System.out, true)
}
