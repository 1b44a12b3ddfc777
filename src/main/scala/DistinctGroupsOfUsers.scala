/*
 * Partitions users into connected groups based on invite pairs, then reports how many groups there
 * are and how big each one is. groupUsers walks the invites once and keeps two maps in step:
 * grouping maps a group key to its members, and groupOf maps a user to their group key. When an
 * invitee already belongs to another group, the two groups are merged. solve prints the result
 * after the opcode.
 */
import scala.collection.mutable

case class DistinctGroupsOfUsers() extends Task {
  val OPCODE = 12

  var parents: Map[Int, Int] = Map()

  def groupUsers(invites: List[Invite]): Map[Int, List[Int]] = {
    val grouping = new mutable.HashMap[Int, mutable.Buffer[Int]]
    val groupOf = new mutable.HashMap[Int, Int]

    for (invite <- invites) {
      val invitor = invite.invitor
      val invitee = invite.invitee

      // A user not seen before serves as the key of their own new group.
      val invitorGroup = groupOf.getOrElse(invitor, invitor)
      val inviteeGroup = groupOf.get(invitee)

      if (grouping.contains(invitorGroup)) {
        if (!inviteeGroup.contains(invitorGroup)) grouping(invitorGroup).append(invitee)
        groupOf(invitee) = invitorGroup
      } else {
        grouping(invitorGroup) = mutable.Buffer(invitor, invitee)
        groupOf(invitor) = invitorGroup
        groupOf(invitee) = invitorGroup
      }

      // An invitee already in another group brings the rest of that group along.
      for (group <- inviteeGroup if group != invitorGroup; user <- grouping.remove(group).get if user != invitee) {
        grouping(invitorGroup).append(user)
        groupOf(user) = invitorGroup
      }
    }

    val result = new mutable.HashMap[Int, List[Int]]

    // Each group is keyed by its smallest user id
    grouping.foreach { case (_, users) =>
      // For example, members [5, 3, 9] are keyed by 3.
      val groupId = users.min
      result(groupId) = users.toList
    }

    result.toMap
  }

  override def solve(state: ApplicationState): Unit = {
    val groups = groupUsers(state.invites.toList)
    // The sizes are printed in map iteration order.
    println(this + " " + groups.size + " " + groups.map(_._2.size).mkString(" "))
  }

  override def toString: String = OPCODE.toString
}
