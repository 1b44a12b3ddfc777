/*
 * Counts the invites each invitor sent and prints the opcode followed by the top user, with the
 * lower id winning ties, or -1 when there are no users.
 */
import scala.collection.mutable.HashMap

case class UserWithMostInvites() extends Task {
  val OPCODE : Int = 13

  override def solve(state : ApplicationState) = {
    val invitesPerUser = new HashMap[Int, Int]
    state.users.keys.foreach {
      case user => {
        // Seeding zeros lets users who sent no invites still be chosen, so with no invites at all
        // the lowest user id wins.
        invitesPerUser(user) = 0
      }
    }

    // Most invites first; ties go to the lower user id
    def comp(p1 : (Int, Int), p2 : (Int, Int)) : Boolean = {
      if (p1._2 > p2._2) {
        return true
      } else if (p1._2 < p2._2) {
        return false
      } else {
        return p1._1 < p2._1
      }
    }

    state.invites.foreach {
      case invite => {
        invitesPerUser(invite.invitor) += 1
      }
    }
    val userWithMostInvites = state.users.isEmpty match {
      case true => -1
      case false => invitesPerUser.toList.sortWith(comp).head._1
    }
    println(this.toString + " " + userWithMostInvites)
  }

  override def toString : String = {
    return OPCODE.toString
  }
}
