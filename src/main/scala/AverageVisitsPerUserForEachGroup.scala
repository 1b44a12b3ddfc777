/**
 * Computes each user group's average visits per member by counting matching visits for every
 * member id, then prints the opcode, the group count and each group id with its average.
 */
case class AverageVisitsPerUserForEachGroup() extends Task {
  val OPCODE = 16

  override def solve(state: ApplicationState): Unit = {
    val visits = state.visits.toList

    val groups = new DistinctGroupsOfUsers().groupUsers(state.invites.toList)
    val groupStats = groups.map( {
      case (groupId, group: List[Int]) =>
        (groupId, group.map(uid => visits.count(v => v.visitor == uid)).sum.toDouble / group.size)
    }).toList

    // For example, a group 3 whose members have 2 and 4 visits prints as "3 3.0".
    println(s"$toString ${groupStats.size} ${groupStats.map(gs => gs._1 + " " + gs._2).mkString(" ")}")
  }

  override def toString = s"$OPCODE"
}
