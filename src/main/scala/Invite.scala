/**
 * Holds one invitation from invitor to invitee and prints as the two ids separated by a space.
 */
case class Invite(invitor: Int, invitee: Int) {
  override def toString: String = s"$invitor $invitee"
}
