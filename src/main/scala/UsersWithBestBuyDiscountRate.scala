/**
 * Scores each visitor, skipping visits with discount -1, as the number of non-negative-discount
 * visits over their summed discount (three visits totalling 6 give 0.5). Then prints the opcode,
 * k, the count and up to k ids, highest score first and lower id on ties.
 */
case class UsersWithBestBuyDiscountRate(k:Int) extends Task {
  val OPCODE : Int = 7

  override def solve(state : ApplicationState) = {
    val users = state.visits
      .filter(v => v.discount != -1)
      .groupBy(v => v.visitor)
      .mapValues(visits => {
        val buyVisits = visits.count(v => v.discount >= 0).toDouble
        val totalDiscount = visits.filter(v => v.discount >= 0).foldLeft(0)(_ + _.discount)
        buyVisits / totalDiscount
      })
      .toList
      .sortWith((a, b) => 
        a._2 > b._2 || (a._2 == b._2 && a._1 < b._1)
      )
      .take(k)
      .map(_._1)
    println(this.toString + " " + users.length + " " + users.mkString(" "))
  }

  override def toString : String = {
    return this.OPCODE + " " + this.k
  }
}
