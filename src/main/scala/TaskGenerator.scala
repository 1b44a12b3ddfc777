import scala.util.Random

object TaskGenerator {

  def generateTasks(visits: List[Visit], shops: List[Shop], nQueries: Int): List[Task] = {
    val users = Random.shuffle(visits.map(_.visitor).distinct)

    // Each user after the first is, half the time, invited by a user before it in the shuffled
    // order, so every invitee is new and every invitor already added: the invites form trees.
    val invites = users.indices.drop(1).toList
      .filter(_ => Random.nextBoolean())
      .map(i => AddInvite(Invite(users(Random.nextInt(i)), users(i))))

    def query(): Task = Random.nextInt(5) match {
      case 0 => UsersWithBestBuyDiscountRate(1 + Random.nextInt(users.size max 1))
      case 1 => DistinctGroupsOfUsers()
      case 2 => UserWithMostInvites()
      case 3 => LongestInviteChainSize()
      case _ => AverageVisitsPerUserForEachGroup()
    }

    // Queries go to random places among the visits and invites, which keep their order.
    val adds = visits.map(AddVisit) ++ invites
    val next = adds.iterator
    val mixed = Random.shuffle(List.fill(adds.size)(true) ++ List.fill(nQueries)(false))
      .map(isAdd => if (isAdd) next.next() else query())

    shops.map(AddShop) ++ users.map(u => AddUser(User(u))) ++ mixed
  }
}
