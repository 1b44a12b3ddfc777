/**
 * Stores the user by id, overwriting any duplicate, then prints "2 <user>".
 */
case class AddUser(u: User) extends Task {
  val OPCODE = 2

  override def solve(state: ApplicationState): Unit = {
    state.users(u.id) = u
    println(this)
  }

  override def toString = s"$OPCODE ${u.toString}"
}
