/*
 * Tests InputProcessor: run starts it in a fresh JVM with the test classpath and returns its
 * stdout lines, while other tests read its parsed shops and visits from the data files in the
 * working directory.
 */
import org.junit.Assert._
import org.junit.Test

import scala.io.Source

class InputProcessorTest {

  // Runs the program in a JVM of its own, from the project root that holds the data files.
  def run(args: String*): List[String] = {
    val java = System.getProperty("java.home") + "/bin/java"
    val command = Seq(java, "-cp", System.getProperty("java.class.path"), "InputProcessor") ++ args
    Source.fromInputStream(new ProcessBuilder(command: _*).start().getInputStream).getLines.toList
  }

  @Test def startPrintsTheTaskCountThenALinePerTask(): Unit = {
    val lines = run("20", "10")
    // The head is the task count, so there is one more line than tasks.
    assertEquals(lines.head.toInt + 1, lines.size)
    // Ten queries give ten lines that start with a query opcode.
    assertEquals(10, lines.count(line => Set("7", "12", "13", "14", "16")(line.split(" ")(0))))
  }

  @Test def wrongArgumentCountPrintsUsage(): Unit =
    assertEquals(List("Usage: java -jar sd.jar nVisits nQueries"), run("20"))

  @Test def shopsSkipTheHeaderAndTakeColumnTwoFirst(): Unit = {
    assertEquals(5, InputProcessor.shops.size)
    assertEquals(Shop(1, 26.1025, 44.4268), InputProcessor.shops.head)
  }

  @Test def visitsAreMillisecondsSince2016InDateOrder(): Unit = {
    val visits = InputProcessor.visits
    assertEquals(30, visits.size)
    // Visits come sorted by date, not by id.
    assertEquals(List(3, 29, 28), visits.take(3).map(_.id))
    assertEquals("3 1 5581800000 3 4 15", AddVisit(visits.find(_.id == 1).get).toString)
  }
}
