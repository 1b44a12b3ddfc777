/**
 * Prints the deepest invite chain. helper gives each invitor its known depth, defaulting to 0, and
 * gives the invitee that depth plus 1, with later invites overwriting earlier ones. For example,
 * invites (1,2) and (2,3) print "14 2", and no invites print 0.
 */
case class LongestInviteChainSize() extends Task {
  val OPCODE = 14

  override def solve(state: ApplicationState): Unit = {
    def helper(invites: List[Invite], result: Map[Int, Int]): Map[Int, Int] = {
      if (invites.isEmpty) result
      else {
        val invitor = invites.head.invitor
        val invitee = invites.head.invitee

        val depth: Int = result.getOrElse(invitor, 0)
        helper(invites.tail, result + (invitor -> depth) + (invitee -> (depth + 1)))
      }
    }

    val orderedChains = helper(state.invites.toList, Map.empty).values.toList sortWith(_ > _)
    val result = if (orderedChains.isEmpty) 0 else orderedChains.head

    println(this + " " + result)
  }

  override def toString: String = OPCODE.toString
}
