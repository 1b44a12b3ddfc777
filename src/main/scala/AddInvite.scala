/**
 * Solving appends the invite to the state, then prints 4 and the invite.
 */
case class AddInvite(i: Invite) extends Task {
  val OPCODE = 4

  override def solve(state: ApplicationState): Unit = {
    state.invites.append(i)
    println(this)
  }

  override def toString = s"$OPCODE ${i.toString}"
}
