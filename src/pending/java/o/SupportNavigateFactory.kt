package o

internal object SupportNavigateFactory : () -> AppController {

  override fun invoke(): AppController = AppController()
}
