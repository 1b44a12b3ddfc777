/**
 * Wraps a user id, which is all toString prints: User(2) as 2.
 */
case class User(id: Int) {
  override def toString: String = s"$id"
}
