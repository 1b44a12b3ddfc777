/**
 * Stores the shop by id, overwriting any duplicate, then prints "1 <shop>".
 */
case class AddShop(s: Shop) extends Task {
  val OPCODE = 1

  override def solve(state: ApplicationState): Unit = {
    state.stores(s.id) = s
    println(toString)
  }

  override def toString = s"$OPCODE ${s.toString}"
}
