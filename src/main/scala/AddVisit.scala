/**
 * Solving appends the visit to the state, then prints 3 and the visit.
 */
case class AddVisit(v: Visit) extends Task {
  val OPCODE = 3

  override def solve(state: ApplicationState): Unit = {
    state.visits.append(v)
    println(this)
  }

  override def toString = s"$OPCODE ${v.toString}"
}
