/*
 * Visits order by timestamp alone, so equal timestamps compare as 0 whatever their ids; toString
 * joins all five fields with spaces.
 */
import java.lang.{Comparable}

case class Visit(id : Int, timestamp : Long, visitor : Int, shop : Int, discount : Int) extends Comparable[Visit] {
  override def compareTo(other : Visit) : Int = {
    return java.lang.Long.compare(this.timestamp, other.timestamp)
  }

  override def toString : String = {
    return this.id + " " + this.timestamp + " " + this.visitor + " " + this.shop + " " + this.discount
  }
}
