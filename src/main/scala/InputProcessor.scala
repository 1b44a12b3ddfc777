/*
 * Loads shops and visits from two CSV files and builds tasks from the first nVisits visits plus
 * nQueries queries. It prints the number of tasks, then runs every task in order against one
 * shared ApplicationState.
 */
import java.text.SimpleDateFormat

import scala.collection.mutable
import scala.io.Source

object InputProcessor {

  def main(args: Array[String]): Unit = {
    // Both CSV files are read when the object is initialised, so a missing file fails before the
    // arguments are checked.
    if (args.length != 2) {
      println("Usage: java -jar sd.jar nVisits nQueries")
      System.exit(0)
    }

    val tasks = TaskGenerator.generateTasks(visits.take(args(0).toInt), shops, args(1).toInt)
    val appState = ApplicationState(mutable.Buffer.empty, mutable.HashMap.empty, mutable.HashMap.empty, mutable.Buffer.empty)

    Task.pw.println(tasks.size)
    tasks.foreach(_.solve(appState))
  }

  val shops: List[Shop] = {
    val source = Source.fromFile("magazine_unix.csv")
    // The header row is skipped, and column 2 is passed to Shop before column 1.
    try source.getLines.drop(1).toList finally source.close()
  } map {
    line =>
      val tokens = line.split(",")
      Shop(tokens(0).toInt, tokens(2).toDouble, tokens(1).toDouble)
  }

  // Visit times are stored as milliseconds since the start of 2016
  val visits = ({
    val source = Source.fromFile("vizite_unix.csv")
    try source.getLines.drop(1).toList finally source.close()
  } map {
    line =>
      val tokens = line.split(",")
      val format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
      val startTime = format.parse("2016-01-01 00:00:00").getTime
      // Columns 0, 2, 3 and 4 are passed as ints around the converted time.
      Visit(tokens(0).toInt, format.parse(tokens(1)).getTime - startTime, tokens(2).toInt, tokens(3).toInt, tokens(4).toInt)
  }).sorted
}
