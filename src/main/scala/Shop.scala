/**
 * Holds a shop's id, x and y; toString prints them space-separated.
 */
case class Shop(id: Int, x: Double, y: Double) {
  override def toString: String = s"$id $x $y"
}
