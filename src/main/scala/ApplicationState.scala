/*
 * Mutable state that tasks update in place through solve.
 */
import scala.collection.mutable._

/**
 * Shops and users are keyed by id.
 */
case class ApplicationState(
                        val visits: Buffer[Visit],
                        val stores: HashMap[Int, Shop],
                        val users: HashMap[Int, User],
                        val invites: Buffer[Invite]
                      ) {

}
